# Stand-in for the link server that SplashActivity asks for its link. It listens on
# localhost:8080 and answers every GET with 200 and the link given on its command line,
# wrapped as {"link":"<link>"}: the 9 and 2 characters that DownloadTask strips.
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class LinkHandler(BaseHTTPRequestHandler):
    def do_GET(self):
        body = ('{"link":"' + sys.argv[1] + '"}').encode()
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body)


server = HTTPServer(("localhost", 8080), LinkHandler)
print("listening", flush=True)
server.serve_forever()
